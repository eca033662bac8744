/*
 * Holds IntentActivity, the mode that CategoryAdapter and AddToListPopup take.
 */
package com.calnorio.calnorio.util;

/**
 * Menus that open the category lists.
 */
public class OtherMenu {
	// What a category list shows, and so how CategoryAdapter binds its rows.
	public enum IntentActivity {
		author, zhubo, chup, book, essay, jingdbook, jingdessay, mybook
	}
}
