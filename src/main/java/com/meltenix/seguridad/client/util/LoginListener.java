/*
 * Callback contract with one method for a successful outcome and one for a failed one, each given
 * the current request and response.
 */
package com.meltenix.seguridad.client.util;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface LoginListener {
	void realizarOperacionExito(HttpServletRequest request, HttpServletResponse response);
	void realizarOperacionError(HttpServletRequest request, HttpServletResponse response);
}
