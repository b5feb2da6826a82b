/*
 * Answers permission questions for the current web session by reading the Usuario stored under
 * Constante.SESSION_USUARIO. Access means the option id is a key of its options map; visibility
 * and enablement come from the Control stored under a compound id, and an unknown id gives false.
 */
package com.meltenix.seguridad.client.util;

import com.meltenix.seguridad.client.domain.Control;
import com.meltenix.seguridad.client.domain.Usuario;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ControlAcceso {

	public static boolean validarAcceso(HttpServletRequest request, String opcionId){
		return validarAcceso(request.getSession(), opcionId);		
	}
	
	/**
	 * The session must already hold a Usuario with a non-null options map, otherwise the lookup
	 * throws NullPointerException.
	 */
	public static boolean validarAcceso(HttpSession session, String opcionId){
		System.out.println("ControlAcceso.validarAcceso: Inicio(opcionId = " + opcionId + ")");

		Usuario usuario = (Usuario)session.getAttribute(Constante.SESSION_USUARIO);
		
		System.out.println("ControlAcceso.validarAcceso: Inicio(return = " + (usuario.getOpciones().get(opcionId) != null) + ")");

		// The key must match the text form of the option id, as built by SeguridadService and
		// UtilDesarrollo.
		if(usuario.getOpciones().get(opcionId) != null){
			return true;
		}else{
			return false;
		}		
	}
		
	/**
	 * idCompuesto is the optionId_controlId key, e.g. "3_2"; a control not in the map counts as
	 * hidden.
	 */
	public static boolean validarVisibilidad(HttpServletRequest request, String idCompuesto){
		
		Usuario usuario = (Usuario)request.getSession().getAttribute(Constante.SESSION_USUARIO);
		Control control = usuario.getControles().get(idCompuesto);

		if( control != null ){
			return control.getVisible();
		} else {
			return false;
		}
	}
	
	public static boolean validarHabilitacion(HttpServletRequest request, String idCompuesto){
		
		Usuario usuario = (Usuario)request.getSession().getAttribute(Constante.SESSION_USUARIO);
		Control control = usuario.getControles().get(idCompuesto);
		
		if( control != null ){
			return control.getHabilitado();
		} else {
			return false;
		}		
	}
	
}
