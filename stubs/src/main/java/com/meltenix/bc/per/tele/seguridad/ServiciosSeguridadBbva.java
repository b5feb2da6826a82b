/*
 * Sustituto del inicio de sesión del banco (no se puede obtener): toma el usuario firmado de la
 * cabecera "usuario" de la petición.
 */
package com.meltenix.bc.per.tele.seguridad;

import javax.servlet.http.HttpServletRequest;

public class ServiciosSeguridadBbva {

	private HttpServletRequest request;

	private String usuario;

	public ServiciosSeguridadBbva(HttpServletRequest request) {
		this.request = request;
	}

	public void obtener_ID() {
		usuario = request.getHeader("usuario");
	}

	/**
	 * @return el usuario firmado, o null si no hay.
	 */
	public String getUsuario() {
		return usuario;
	}
}
