#!/bin/sh
# Installs Debian's package aapt (Android 10's aapt and aapt2; the build uses aapt2) if aapt2 is missing.
# Run by Maven (exec-maven-plugin, initialize phase); needs root or sudo the first time only.
set -e
command -v aapt2 >/dev/null 2>&1 && exit 0
echo "ensure-aapt: installing Debian package aapt (for aapt2)"
SUDO=""
[ "$(id -u)" = 0 ] || SUDO="sudo"
export DEBIAN_FRONTEND=noninteractive
$SUDO apt-get update -qq
$SUDO apt-get install -y -qq --no-install-recommends aapt >/dev/null
command -v aapt2 >/dev/null
