<%@ page contentType="text/html; charset=UTF-8" %>
<html>
<head><title>NaosImageSGWeb</title></head>
<body>
<h1>NaosImageSGWeb</h1>
</body>
</html>
