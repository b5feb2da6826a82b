/*
 * Builds a Usuario from the seguridad_desarrollo bundle instead of the remote service, filling the
 * same option and control maps that SeguridadService produces. Options are numbered from 1 up to
 * usuario.opciones.cantidad, each with comma-separated fields and its own numbered controls. A
 * missing or malformed option is skipped, and a missing bundle or header key returns the partly
 * filled user instead of an exception.
 */
package com.meltenix.seguridad.client.util;

import com.meltenix.seguridad.client.domain.Aplicacion;
import com.meltenix.seguridad.client.domain.Control;
import com.meltenix.seguridad.client.domain.Oficina;
import com.meltenix.seguridad.client.domain.Opcion;
import com.meltenix.seguridad.client.domain.Perfil;
import com.meltenix.seguridad.client.domain.Puesto;
import com.meltenix.seguridad.client.domain.Usuario;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ResourceBundle;

public class UtilDesarrollo {
	
	public static Usuario generarDatosUsuario(){
		
		Usuario usuario = new Usuario();
		ResourceBundle rb = null;
		try{
			rb = ResourceBundle.getBundle("seguridad_desarrollo");
			
			usuario.setUsuarioId(rb.getString("usuario.id"));
			usuario.setNombres(rb.getString("usuario.nombre"));
			
			usuario.setAplicacion(new Aplicacion());
			usuario.getAplicacion().setAplicacionId(Long.parseLong(rb.getString("usuario.aplicacion.id")));
			usuario.getAplicacion().setNombre(rb.getString("usuario.aplicacion.nombre"));
			
			usuario.setPerfil(new Perfil());
			// Perfil, Puesto and Oficina all read the application id and name keys rather than
			// keys of their own.
			usuario.getPerfil().setPerfilId(Long.parseLong(rb.getString("usuario.aplicacion.id")));
			usuario.getPerfil().setNombre(rb.getString("usuario.aplicacion.nombre"));
			
			usuario.setPuesto(new Puesto());
			usuario.getPuesto().setPuestoId(rb.getString("usuario.aplicacion.id"));
			usuario.getPuesto().setNombre(rb.getString("usuario.aplicacion.nombre"));
			
			usuario.setOficina(new Oficina());
			usuario.getOficina().setOficinaId(rb.getString("usuario.aplicacion.id"));
			usuario.getOficina().setNombre(rb.getString("usuario.aplicacion.nombre"));
			
			// A missing or non-numeric count jumps to the outer catch, so opciones and controles
			// are never set on the user.
			int nroOpciones = Integer.parseInt(rb.getString("usuario.opciones.cantidad"));
			Map<String, Opcion> opciones = new LinkedHashMap<String, Opcion>();
			Map<String, Control> controles = new LinkedHashMap<String, Control>();
			for(int i = 0; i < nroOpciones; i++){
				int opcionId = i + 1;
				try{
					String cadenaOpc = rb.getString("usuario.opciones[" + opcionId + "].datos");
					// Fields are tipoId, nombre, nivel, url and an optional parent id, e.g.
					// "5,Reportes,1,#"; split drops trailing empty fields, so an empty URL at the
					// end leaves fewer than four fields and the option is skipped.
					String[] camposOpc = cadenaOpc.split(",");
					Opcion opcion = new Opcion(opcionId, Long.parseLong(camposOpc[0]), camposOpc[1], 
							Integer.parseInt(camposOpc[2]), camposOpc[3], -1);
					if(camposOpc.length == 5){
						opcion.setOpcionPadreId(Long.parseLong(camposOpc[4]));
					}
					// The option is stored before its controls are read, so a bad control entry
					// keeps the option but loses that control and any later ones for it.
					opciones.put(opcion.getOpcionId() + "", opcion);
					
					int nroControles = Integer.parseInt(rb.getString("usuario.opciones[" + opcionId + "].controles.cantidad"));
					for(int j = 0; j < nroControles; j++){
						int controlId = j + 1;
						String cadenaCon  = rb.getString("usuario.opciones[" + opcionId + "].controles[" + controlId + "].datos");
						String[] camposCon = cadenaCon.split(",");
						Control control = new Control(opcion.getOpcionId(), controlId, 
								Boolean.parseBoolean(camposCon[0]), Boolean.parseBoolean(camposCon[1]));
						// Control ids are the 1-based position, so key "2_1" is the first control
						// of the second option.
						controles.put(opcion.getOpcionId() + "_" + control.getControlId(), control );
					}
				}catch(Exception e){
					// Opción incompleta o mal definida: se omite
				}
			}
			usuario.setOpciones(opciones);
			usuario.setControles(controles);
			
		}catch(Exception e){
			// Sin archivo de desarrollo: se devuelve el usuario parcial
		}
		
		return usuario;
	}
	
	/**
	 * Prints the user built from the development bundle.
	 */
	public static void main(String[] args){
		
		Usuario usuario = UtilDesarrollo.generarDatosUsuario();
		System.out.println(usuario);
		
	}
}
