/*
 * Exposes four Mapa objects whose get is overridden to compute each answer on demand from a key.
 * The key is a property name of the seguridad bundle: id and clase return its configured value,
 * plain or with the class prefix, while visible and habilitado treat that value as a compound
 * control id and ask ControlAcceso.
 */
package com.meltenix.seguridad.client.util;

import javax.servlet.http.HttpServletRequest;

public class Seguridad {
	
	private Mapa id, visible, habilitado, clase;
	
	/**
	 * The anonymous maps capture this request, so an instance answers only for that request's
	 * session and should not be reused for a later request.
	 */
	public Seguridad(final HttpServletRequest request){
		id = new Mapa(){
			@Override
            public Object get(Object key){
            	return Util.getValueString((String)key);
            }			
		};
		clase = new Mapa(){
			@Override
            public Object get(Object key){
            	return Util.getClaseOpcionId((String)key);
            }						
		};
		visible = new Mapa(request){
			@Override
            public Object get(Object key){
            	return ControlAcceso.validarVisibilidad(request, Util.getValueString((String)key));
            }			
		};
		habilitado = new Mapa(request){
			@Override
            public Object get(Object key){
            	return ControlAcceso.validarHabilitacion(request, Util.getValueString((String)key));
            }			
		};
	}

	public Mapa getId() {
		return id;
	}

	public void setId(Mapa id) {
		this.id = id;
	}

	public Mapa getVisible() {
		return visible;
	}

	public void setVisible(Mapa visible) {
		this.visible = visible;
	}

	public Mapa getHabilitado() {
		return habilitado;
	}

	public void setHabilitado(Mapa habilitado) {
		this.habilitado = habilitado;
	}

	public Mapa getClase() {
		return clase;
	}

	public void setClase(Mapa clase) {
		this.clase = clase;
	}	
	
}
