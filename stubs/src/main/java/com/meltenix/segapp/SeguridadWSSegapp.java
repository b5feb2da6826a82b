/*
 * Sustituto de SEGAPP: el servicio SeguridadWS, que responde validarUsuario con los datos del archivo
 * leído al arrancar (formato descrito en stubs/segapp.properties).
 */
package com.meltenix.segapp;

import com.meltenix.seguridad.webservice.SeguridadWS;
import com.meltenix.seguridad.webservice.domain.Control;
import com.meltenix.seguridad.webservice.domain.Opcion;
import com.meltenix.seguridad.webservice.domain.Usuario;
import com.meltenix.seguridad.webservice.util.Parametro;
import com.meltenix.seguridad.webservice.util.Respuesta;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.TreeMap;

public class SeguridadWSSegapp implements SeguridadWS {

	private static Properties datos = new Properties();

	public static void cargarDatos(String archivo) throws Exception {
		Properties nuevos = new Properties();
		Reader lector = new InputStreamReader(new FileInputStream(archivo), "UTF-8");
		try {
			nuevos.load(lector);
		} finally {
			lector.close();
		}
		datos = nuevos;
	}

	public Respuesta validarUsuario(Parametro parametro) {
		Respuesta respuesta = new Respuesta();
		String aplicacionId = buscar("aplicacion.", parametro.getAplicacionId(), 0);
		String usuarioId = buscar("usuario.", parametro.getUsuarioId(), -1);
		String acceso = datos.getProperty("acceso." + aplicacionId + "." + usuarioId);
		if (aplicacionId == null) {
			respuesta.setMensaje("La aplicación " + parametro.getAplicacionId() + " no existe");
		} else if (usuarioId == null) {
			respuesta.setMensaje("El usuario " + parametro.getUsuarioId() + " no existe");
		} else if (acceso == null) {
			respuesta.setMensaje("El usuario " + parametro.getUsuarioId() + " no tiene perfil en la aplicación "
					+ parametro.getAplicacionId());
		} else {
			String[] aplicacion = datos.getProperty("aplicacion." + aplicacionId).split(",", -1);
			String[] perfil = acceso.split(",", -1);
			Usuario usuario = new Usuario();
			usuario.setUsuarioId(usuarioId);
			usuario.setUsuarioNombre(datos.getProperty("usuario." + usuarioId));
			usuario.setAplicacionId(Long.parseLong(aplicacionId));
			usuario.setAplicacionNombre(aplicacion[1]);
			usuario.setPerfilId(Long.valueOf(perfil[0]));
			usuario.setPerfilNombre(perfil[1]);
			usuario.setPuestoId(perfil[2]);
			usuario.setPuestoNombre(perfil[3]);
			usuario.setOficinaId(perfil[4]);
			usuario.setOficinaNombre(perfil[5]);
			usuario.setOpciones(opciones("opcion." + aplicacionId + "." + perfil[0] + "."));
			usuario.setControles(controles("control." + aplicacionId + "." + perfil[0] + "."));
			respuesta.setUsuario(usuario);
			respuesta.setExito(true);
		}
		return respuesta;
	}

	/**
	 * Busca el id de una entrada por su id o, si campo >= 0, por ese campo de su valor; sin distinguir mayúsculas.
	 */
	private static String buscar(String prefijo, String valor, int campo) {
		for (String clave : datos.stringPropertyNames()) {
			if (clave.startsWith(prefijo)) {
				String id = clave.substring(prefijo.length());
				if (id.equalsIgnoreCase(valor)
						|| (campo >= 0 && datos.getProperty(clave).split(",")[campo].equalsIgnoreCase(valor))) {
					return id;
				}
			}
		}
		return null;
	}

	/**
	 * Las entradas que empiezan por el prefijo, ordenadas por lo que le sigue (opcionId u opcionId_controlId).
	 */
	private static TreeMap<Long, String[]> entradas(String prefijo) {
		TreeMap<Long, String[]> entradas = new TreeMap<Long, String[]>();
		for (String clave : datos.stringPropertyNames()) {
			if (clave.startsWith(prefijo)) {
				String[] ids = clave.substring(prefijo.length()).split("_");
				String[] valor = (ids[0] + "," + (ids.length > 1 ? ids[1] : "0") + "," + datos.getProperty(clave)).split(",", -1);
				entradas.put(Long.parseLong(valor[0]) * 100000 + Long.parseLong(valor[1]), valor);
			}
		}
		return entradas;
	}

	private static Opcion[] opciones(String prefijo) {
		List<Opcion> opciones = new ArrayList<Opcion>();
		for (String[] valor : entradas(prefijo).values()) {
			Opcion opcion = new Opcion();
			opcion.setOpcionId(Long.parseLong(valor[0]));
			opcion.setTipoId(Long.parseLong(valor[2]));
			opcion.setNombre(valor[3]);
			opcion.setNivel(Integer.parseInt(valor[4]));
			opcion.setUrl(valor[5]);
			opcion.setOpcionPadreId(Long.parseLong(valor[6]));
			opciones.add(opcion);
		}
		return opciones.toArray(new Opcion[opciones.size()]);
	}

	private static Control[] controles(String prefijo) {
		List<Control> controles = new ArrayList<Control>();
		for (String[] valor : entradas(prefijo).values()) {
			Control control = new Control();
			control.setOpcionId(Long.parseLong(valor[0]));
			control.setControlId(Long.parseLong(valor[1]));
			control.setVisible(Boolean.parseBoolean(valor[2]));
			control.setHabilitado(Boolean.parseBoolean(valor[3]));
			controles.add(control);
		}
		return controles.toArray(new Control[controles.size()]);
	}
}
