#!/bin/sh
set -e
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve "build/[artifact]-[revision].[ext]"
C=node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"
P=com.getcapacitor.android
for a in build/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  [ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id /<item type="id" /' $d/res/values/values.xml 2>/dev/null || true
  P=$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p build/gen build/classes
aapt package -f -m -J build/gen --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -A src/main/assets -A $C/assets -I build/android-all-*.jar -F build/app.apk --extra-packages $P
rm build/gen/vn/jalsaria/kho/R.java
CP=$(ls build/*.jar build/*/classes.jar | tr '\n' :)build/classes:src/test/resources
javac -d build/classes -cp $CP $(find src/main/java $C/java build/gen -name '*.java')
javac -d build/classes -cp $CP src/test/java/vn/jalsaria/kho/MainActivityTest.java
java -cp $CP org.junit.runner.JUnitCore vn.jalsaria.kho.MainActivityTest
