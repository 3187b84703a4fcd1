included part
