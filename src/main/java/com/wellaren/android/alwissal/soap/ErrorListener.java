package com.wellaren.android.alwissal.soap;

/**
 * Implémentez cette interface pour être prévenu si une erreur c'est produite.
 */
public interface ErrorListener {
	
	/**
	 * Fonction appelé en cas d'erreur
	 * @param e L'erreur qui s'est produite
	 */
	public void onError(final Exception e);
}
