#!/bin/bash
set -e
which aapt || (apt-get update && apt-get install -y aapt)
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
S= P=
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $S \
  -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar -J target/r \
  --extra-packages com.getcapacitor.android$P -F target/app.ap_
rm target/r/ng/tagga/app/R.java
javac -d target/classes -cp 'target/lib/*:target/classes' $(find target/r $cap/java -name '*.java')
mvn test
