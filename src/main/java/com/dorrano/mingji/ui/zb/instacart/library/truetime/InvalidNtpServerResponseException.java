/*
 * An IOException raised when an NTP server reply is invalid, optionally carrying the field name
 * and the actual and expected values that were compared.
 */
package com.dorrano.mingji.ui.zb.instacart.library.truetime;

import java.io.IOException;
import java.util.Locale;

public class InvalidNtpServerResponseException extends IOException {

	public final String property;
	public final float actualValue;
	public final float expectedValue;

	InvalidNtpServerResponseException(String detailMessage) {
		super(detailMessage);
		// Without details, property is "na" and both values are zero.
		property = "na";
		expectedValue = 0f;
		actualValue = 0f;
	}

	InvalidNtpServerResponseException(String detailMessage, String property, float actual, float expected) {
		// detailMessage is used as a format string, with property, actual and expected as its
		// three arguments.
		super(String.format(Locale.getDefault(), detailMessage, property, actual, expected));
		this.property = property;
		this.actualValue = actual;
		this.expectedValue = expected;
	}
}
