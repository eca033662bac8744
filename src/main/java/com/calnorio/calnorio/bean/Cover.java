/*
 * Filled by Gson; BookUtil.columnToImgurl chooses between the two.
 */
package com.calnorio.calnorio.bean;

/**
 * Image URLs of a cover in two sizes.
 */
public class Cover {
	public String medium;
	public String large;
}
