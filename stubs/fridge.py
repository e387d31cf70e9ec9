# Stand-in for the fridge server: an XML-RPC server on 127.0.0.1:8090 keeping stock and users in memory.
# "python3 stubs/fridge.py" serves until stopped; "python3 stubs/fridge.py CMD..." serves while CMD runs.
import subprocess, sys, threading
from xmlrpc.client import Fault
from xmlrpc.server import SimpleXMLRPCServer

stock = {'COKE': ['Coke can', 5, 150, 'Drinks', 1], 'PIE': ['Mince pie', 0, 300, 'Food', 2],
         'TEA': ['Iced tea', -2, 250, 'Drinks', 1]}
users = {'bob@fridge': {'name': 'Bob Smith', 'admin': False, 'pw': 'secret', 'balance': 0, 'feed': []},
         'ann@fridge': {'name': 'Ann Jones', 'admin': True, 'pw': 'hunter2', 'balance': 1000, 'feed': []}}

def user(name):
    if name not in users:
        raise Fault(1, 'unknown user ' + name)
    return users[name]

server = SimpleXMLRPCServer(('127.0.0.1', 8090), logRequests=False)
server.register_function(lambda: [[code] + row for code, row in stock.items()], 'stock')
server.register_function(lambda name: user(name)['name'], 'realname')
server.register_function(lambda name: user(name)['admin'], 'isadmin')
if sys.argv[1:]:
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.call(sys.argv[1:]))
server.serve_forever()
