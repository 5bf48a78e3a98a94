/*
 * Serializable wrapper holding one authority String, taken from the constructor's role argument.
 */
package com.dorrano.mingji.bean;

import java.io.Serializable;

public class GrantedAuthority implements Serializable {

	private   String authority;
	
	 public GrantedAuthority(String role) {
		this.authority=role;
	}
	
}
