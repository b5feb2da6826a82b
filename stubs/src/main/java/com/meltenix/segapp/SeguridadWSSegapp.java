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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;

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
	 * Las entradas que empiezan por el prefijo, en el orden de su id (opcionId u opcionId_controlId):
	 * de cada una, los campos del id seguidos de los de su valor.
	 */
	private static List<String[]> entradas(String prefijo) {
		List<String[]> entradas = new ArrayList<String[]>();
		for (String clave : datos.stringPropertyNames()) {
			if (clave.startsWith(prefijo)) {
				entradas.add((clave.substring(prefijo.length()).replace('_', ',') + "," + datos.getProperty(clave)).split(",", -1));
			}
		}
		// sin lambdas: Axis lee los nombres de parámetros del bytecode de esta clase y no entiende invokedynamic
		Collections.sort(entradas, new Comparator<String[]>() {
			public int compare(String[] a, String[] b) {
				int orden = Long.compare(Long.parseLong(a[0]), Long.parseLong(b[0]));
				return orden != 0 ? orden : Long.compare(Long.parseLong(a[1]), Long.parseLong(b[1]));
			}
		});
		return entradas;
	}

	private static Opcion[] opciones(String prefijo) {
		List<Opcion> opciones = new ArrayList<Opcion>();
		for (String[] valor : entradas(prefijo)) {
			Opcion opcion = new Opcion();
			opcion.setOpcionId(Long.parseLong(valor[0]));
			opcion.setTipoId(Long.parseLong(valor[1]));
			opcion.setNombre(valor[2]);
			opcion.setNivel(Integer.parseInt(valor[3]));
			opcion.setUrl(valor[4]);
			opcion.setOpcionPadreId(Long.parseLong(valor[5]));
			opciones.add(opcion);
		}
		return opciones.toArray(new Opcion[opciones.size()]);
	}

	private static Control[] controles(String prefijo) {
		List<Control> controles = new ArrayList<Control>();
		for (String[] valor : entradas(prefijo)) {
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
