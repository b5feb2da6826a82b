/*
 * Asks a remote SOAP security service, through an Apache Axis locator, to validate a user for an
 * application and turns the reply into the client-side Usuario with its options and controls.
 * getSeguridadWS reads the endpoint from JNDI on each call and rebuilds the shared static stub
 * when none exists or the looked-up address differs from the cached one. validarUsuario then calls
 * that stub and copies the result into maps keyed for the lookups done by ControlAcceso and the
 * menu builders.
 */
package com.meltenix.seguridad.client.service;

import com.meltenix.seguridad.client.domain.Aplicacion;
import com.meltenix.seguridad.client.domain.Oficina;
import com.meltenix.seguridad.client.domain.Perfil;
import com.meltenix.seguridad.client.domain.Puesto;
import com.meltenix.seguridad.client.domain.Usuario;
import com.meltenix.seguridad.client.util.Constante;
import com.meltenix.seguridad.webservice.SeguridadWS;
import com.meltenix.seguridad.webservice.SeguridadWSServiceLocator;
import com.meltenix.seguridad.webservice.domain.Control;
import com.meltenix.seguridad.webservice.domain.Opcion;
import com.meltenix.seguridad.webservice.util.Parametro;
import com.meltenix.seguridad.webservice.util.Respuesta;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.InitialContext;

import org.apache.axis.AxisFault;

public class SeguridadService {
       
	/**
	 * Shared by every caller of this class; replaced by cambiarRutaWSDL when the endpoint changes.
	 */
	private static SeguridadWS seguridadWS;
	/**
	 * Endpoint address used for the last rebuild in getSeguridadWS, compared against the JNDI
	 * value to detect a change.
	 */
	private static String rutaWSDL;
	
	private static SeguridadWS getSeguridadWS() throws Exception{
		// The lookup result is turned into text by concatenation, so a null binding becomes the
		// string "null"; a failed lookup is only printed and the stub is still built or reused.
		String url = "";
    	try{
    		InitialContext iniCtx = new InitialContext();
    		url = iniCtx.lookup(Constante.JNDI_SEGURIDAD) + "";
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	// Rebuilds the stub when none exists yet or when the JNDI name now points to another
    	// address, so rebinding the name takes effect on the next call.
    	if(seguridadWS == null || (url != null && !url.equals(rutaWSDL))){
    		rutaWSDL = url;
    		cambiarRutaWSDL(url + "");
    	}
    	return seguridadWS;
    }
	
	/**
	 * Builds a new stub for the given endpoint and stores it in the shared field; it does not
	 * update the static rutaWSDL, which is the only value getSeguridadWS compares against.
	 */
	public static void cambiarRutaWSDL(String rutaWSDL) throws Exception{
		SeguridadWSServiceLocator seguridadLocator = new SeguridadWSServiceLocator();
		
		seguridadLocator.setCacheWSDL(true);
		seguridadLocator.setSeguridadWSEndpointAddress(rutaWSDL);
		
		seguridadWS = seguridadLocator.getSeguridadWS();
	}
	
	/**
	 * Genera el objeto Usuario encapsulando el catálogo de opciones y controles que posee el usuario 
	 * @param aplicacionGeneralId Identificador de la aplicación, el cual puede ser de tipo Long o String
	 * @param usuarioId Identificador del usuario
	 * @return Usuario Objeto que encapsula los datos del usuario
	 */
	public static Usuario validarUsuario(Object aplicacionGeneralId, String usuarioId) throws Exception{
		
		// Each missing combination gets its own message; with both values null the first, combined
		// message is thrown.
		if(aplicacionGeneralId == null || usuarioId == null) {
			if(aplicacionGeneralId == null && usuarioId == null) {
				throw new Exception("Falta ingresar los datos de la aplicación y el usuario");
			} else if(aplicacionGeneralId == null) {
				throw new Exception("Falta ingresar los datos de la aplicación");
			} else if(usuarioId == null) {
				throw new Exception("Falta ingresar los datos del usuario");
			}
		}
		
		Usuario usuario = null;
						
		try{
			
			// The application id is sent as text, so a Long 1 becomes "1"; an unsuccessful reply
			// has its message rethrown as a plain Exception below.
			Respuesta respuesta = getSeguridadWS().validarUsuario(new Parametro(usuarioId, aplicacionGeneralId + ""));
			if(respuesta.isExito()){
				
				com.meltenix.seguridad.webservice.domain.Usuario usuarioWS = respuesta.getUsuario();
				// A successful reply with no user returns null rather than throwing.
				if(usuarioWS != null){
					
					usuario = new Usuario();
					usuario.setUsuarioId(usuarioWS.getUsuarioId());
					usuario.setNombres(usuarioWS.getUsuarioNombre());
					usuario.setAplicacion(new Aplicacion(usuarioWS.getAplicacionId(), usuarioWS.getAplicacionNombre()));
					usuario.setPerfil(new Perfil(usuarioWS.getPerfilId(), usuarioWS.getPerfilNombre()));
					usuario.setPuesto(new Puesto(usuarioWS.getPuestoId(), usuarioWS.getPuestoNombre()));
					usuario.setOficina(new Oficina(usuarioWS.getOficinaId(), usuarioWS.getOficinaNombre()));
					
					Opcion[] opciones = usuarioWS.getOpciones();
					if(opciones != null){
						
						// LinkedHashMap keeps the order sent by the service, which sets the order
						// of menu entries later; keys are the option id as text, and a repeated id
						// keeps its first position but takes the last value.
						Map<String, com.meltenix.seguridad.client.domain.Opcion> opcionesMap = new LinkedHashMap<String, com.meltenix.seguridad.client.domain.Opcion>();
						for(Opcion opcion : opciones){
							com.meltenix.seguridad.client.domain.Opcion opcionExt = new com.meltenix.seguridad.client.domain.Opcion(
									opcion.getOpcionId(), opcion.getTipoId(), opcion.getNombre(), 
									opcion.getNivel(), opcion.getUrl(), opcion.getOpcionPadreId());
							opcionesMap.put(opcionExt.getOpcionId() + "", opcionExt);
						}
						usuario.setOpciones(opcionesMap);
						
					}
					
					Control[] controles = usuarioWS.getControles();
					if(controles != null){
						
						Map<String, com.meltenix.seguridad.client.domain.Control> controlesMap = new LinkedHashMap<String, com.meltenix.seguridad.client.domain.Control>();
						for(Control control : controles){
							com.meltenix.seguridad.client.domain.Control controlExt = new com.meltenix.seguridad.client.domain.Control(
									control.getOpcionId(), control.getControlId(), control.isVisible(), control.isHabilitado());
							// Controls are keyed as optionId_controlId, e.g. option 3 and control
							// 2 give "3_2", the compound id ControlAcceso looks up.
							controlesMap.put(controlExt.getOpcionId() + "_" + controlExt.getControlId(), controlExt);
						}
						usuario.setControles(controlesMap);
						
					}
					
				}
			} else {
				throw new Exception(respuesta.getMensaje());
			}
			
		}catch(AxisFault e){
			throw new Exception("El servicio no se encuentra disponible (" + e.getMessage() + ")");
		}catch(Exception e){
			throw e;
		}
		return usuario;
	}
    
    /**
     * Validates application 1 for a sample user and prints the result.
     */
    public static void main(String[] args) throws Exception {
    	Usuario usuario = SeguridadService.validarUsuario(1L, "usuario01");
    	System.out.println(usuario);
    }
	
}
