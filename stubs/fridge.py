# Stand-in for the fridge server: XML-RPC on 127.0.0.1:8090, with stock and users in memory.
# With a command after it, it serves while that command runs.
import itertools, subprocess, sys, threading
from xmlrpc.client import Fault
from xmlrpc.server import SimpleXMLRPCServer

stock = {'COKE': ['Coke can', 5, 150, 'Drinks', 1], 'PIE': ['Mince pie', 0, 300, 'Food', 2],
         'TEA': ['Iced tea', -2, 250, 'Drinks', 1]}
users = {'bob@fridge': ['Bob Smith', False, 'secret', []], 'ann@fridge': ['Ann Jones', True, 'hunter2', []]}
ids = itertools.count(1)

def user(name, pw=None):  # name, admin flag, password and feed; the balance is the feed's sum
    if name not in users:
        raise Fault(1, 'unknown user ' + name)
    if pw not in (None, users[name][2]):
        raise Fault(2, 'wrong password for ' + name)
    return users[name]

def post(name, pw, description, cents):
    user(name, pw)[3].append([next(ids), description, cents])
    return users[name][3][-1][0]

def purchase(name, pw, lines):
    user(name, pw)
    for code, qty in lines:
        if code not in stock:
            raise Fault(3, 'unknown product ' + code)
    for code, qty in lines:
        stock[code][1] -= qty
    return post(name, pw, 'purchase', -sum(stock[code][2] * qty for code, qty in lines))

def transfer(name, pw, recipient, cents):
    user(recipient)
    post(name, pw, 'transfer to ' + recipient, -cents)
    return post(recipient, None, 'transfer from ' + name, cents)

server = SimpleXMLRPCServer(('127.0.0.1', 8090), logRequests=False)
server.register_function(lambda: [[code] + row for code, row in stock.items()], 'stock')
server.register_function(lambda name: user(name)[0], 'realname')
server.register_function(lambda name: user(name)[1], 'isadmin')
server.register_function(lambda name, pw: [sum(t[2] for t in user(name, pw)[3]), users[name][3]], 'account')
server.register_function(lambda name, pw, cents: post(name, pw, 'topup', cents), 'topup')
for f in purchase, transfer:
    server.register_function(f)
if sys.argv[1:]:
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.call(sys.argv[1:]))
server.serve_forever()
