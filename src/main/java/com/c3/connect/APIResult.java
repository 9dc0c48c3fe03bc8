package com.c3.connect;

/**
 * Result code 1 is success, with the handler's result object as data; 2 is any failure of the
 * request or its reply; 3 is no network or no connection to the API.
 */
public class APIResult {
	private final int apiResultCode;
	private final Object apiResultData;

	public APIResult(int apiResultCode, Object apiResultData) {
		this.apiResultCode = apiResultCode;
		this.apiResultData = apiResultData;
	}

	public int getApiResultCode() {
		return apiResultCode;
	}

	public Object getApiResultData() {
		return apiResultData;
	}
}
