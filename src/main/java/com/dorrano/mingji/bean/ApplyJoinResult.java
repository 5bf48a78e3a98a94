/*
 * Carries nine String fields of a join-application result; it declares no constructor or
 * accessors, so only the implicit no-argument constructor exists.
 */
package com.dorrano.mingji.bean;

public class ApplyJoinResult {

    private String uid;
    private String sfzFm;
    private String zgz;
    private String bc;
    private String sfzZm;
    private String name;
    private String createTime;
    private String mobile;
    private String id;
}
