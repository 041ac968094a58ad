#!/bin/sh
# Takes classes.jar out of each AAR that pom.xml names into libs/ (once), then runs Maven with the
# given arguments. Maven puts no AAR on a class path.
set -e
cd "$(dirname "$0")"
if [ ! -f libs/react-native.jar ]; then
  mkdir -p libs/aar && cd libs/aar
  npm pack -q react-native@0.70.15 >/dev/null
  tar xzf react-native-0.70.15.tgz --strip-components 7 package/android/com/facebook/react/react-native/0.70.15/react-native-0.70.15-release.aar
  for a in com.orhanobut:hawk:2.0.1 com.facebook.conceal:conceal:1.1.3 androidx.test:monitor:1.8.0; do
    mvn -q -B dependency:copy -Dartifact=$a:aar -DoutputDirectory=.
  done
  for f in *.aar; do unzip -qp "$f" classes.jar >"../${f%%-[0-9]*}.jar"; done
  cd ../.. && rm -rf libs/aar
fi
exec mvn -B "$@"
