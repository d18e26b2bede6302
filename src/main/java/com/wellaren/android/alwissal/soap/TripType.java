/*
 * Lists the two trip directions and parses their exact names back into values.
 */
package com.wellaren.android.alwissal.soap;

/**
 * Trip type.
 */
public enum TripType {
	Aller(0), Retour(1);

	private int code;

	/**
	 * Creates value.
	 */
	TripType(int code) {
		this.code = code;
	}

	public static TripType fromValue(String type) {
		// Matching is case-sensitive: any other string yields null, and a null argument throws.
		return type.equals("Aller") ? Aller : (type.equals("Retour") ? Retour : null);
	}
}
