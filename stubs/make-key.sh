#!/usr/bin/env bash
# Stand-in for the certificate that the server's operator issues: makes the client's PKCS12 key
# "e:\gamb\gdclient.p12" (alias cosmos) in the folder it is run from, the folder the client and
# the tests run in.
set -e
key='e:\gamb\gdclient.p12'
[ -f "$key" ] && exit 0
keytool -genkeypair -storetype PKCS12 -keystore "$key" -storepass KEYSTORE_PASSWORD \
    -keypass KEYSTORE_PASSWORD -alias cosmos -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=gambler client, O=dealer 160"
