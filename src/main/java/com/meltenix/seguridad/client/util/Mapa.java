package com.meltenix.seguridad.client.util;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Mapa cuyo get sobrescriben las subclases, para que EL como #{seg.visible['clave']} lo consulte.
 */
public class Mapa extends HashMap<Object, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Transient, so the request is not serialized with the map; a deserialized copy has it null.
	 */
	protected transient HttpServletRequest request;

	public Mapa(){
		super();
	}

	public Mapa(HttpServletRequest request){
		super();
		this.request = request;
	}

}
