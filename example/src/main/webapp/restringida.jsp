<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://meltenix.com/seguridad" prefix="seg" %>
<html>
<head><seg:header opcionId="opcion.restringida"/></head>
<body>Página restringida</body>
</html>
