package com.norlera.amnesia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

/**
 * Mod update check. The version file on the update site holds the newest version on its first
 * line, e.g. "1.0.1". The system property amnesia.updateUrl points the check at another address.
 */
public class MUD {

	public static boolean isUpdateAvailable() throws IOException {
		// Any failure to open or read the address is thrown to the caller as IOException.
		BufferedReader reader = new BufferedReader(new InputStreamReader(new URL(System.getProperty("amnesia.updateUrl", "http://downloads.example/mod/version.txt")).openStream(), "UTF-8"));
		try {
			// An empty file gives null, which counts as no update.
			String newest = reader.readLine();
			// trim drops spaces and a trailing carriage return from the line.
			return newest != null && compare(newest.trim(), Amnesia.Version) > 0;
		} finally {
			reader.close();
		}
	}

	/**
	 * Compares dotted versions part by part as numbers, so "1.0.10" is newer than "1.0.9". A
	 * missing part counts as 0 and anything that is not a digit is skipped.
	 */
	private static int compare(String a, String b) {
		// "1.2" and "1.2.0" compare equal, because a missing part is 0.
		String[] partsA = a.split("\\.");
		String[] partsB = b.split("\\.");
		for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
			// For "1.0.10" against "1.0.9", the third parts give 10 - 9 = 1.
			int diff = number(partsA, i) - number(partsB, i);
			if (diff != 0) {
				return diff;
			}
		}
		return 0;
	}

	private static int number(String[] parts, int i) {
		String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
