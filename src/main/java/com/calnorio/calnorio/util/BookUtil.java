/*
 * Turns bean fields into display values: a single author string, and a cover URL picked from the
 * first of an audio's columns.
 */
package com.calnorio.calnorio.util;

import com.calnorio.calnorio.bean.Audios;
import com.calnorio.calnorio.bean.Author;
import com.calnorio.calnorio.bean.Categories;

import java.util.List;

public class BookUtil {

	// The authors' names joined by spaces, "" for none.
	public static String getAuthorName(List<Author> authors) {
		StringBuilder names = new StringBuilder();
		if (authors != null) {
			for (Author author : authors) {
				// A space goes only between names: ["A", "B", "C"] gives "A B C", one name gives
				// just that name, and null or an empty list gives "".
				if (names.length() > 0) {
					names.append(' ');
				}
				names.append(author.name);
			}
		}
		return names.toString();
	}

	public static String getAuthorName(Audios audio) {
		return getAuthorName(audio.authors);
	}

	// The first column's cover URL at size "medium" or "large", null when there is none.
	public static String columnToImgurl(List<Categories> columns, String size) {
		if (columns == null || columns.isEmpty() || columns.get(0).cover == null) {
			return null;
		}
		// Any size other than "large", null included, yields the medium URL.
		return "large".equals(size) ? columns.get(0).cover.large : columns.get(0).cover.medium;
	}
}
