#!/bin/sh
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk '/class/ { t = $5 } /int/ { n = $4; if (t == "style") gsub("_", ".", n); sub(";", "", $6); print "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>" }
    BEGIN { print "<resources>" } END { print "</resources>" }' src/main/java/au/edu/priravex/stpeters/schoolapp/R.java > target/ids/values/public.xml
aapt p -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -I ~/.m2/repository/org/robolectric/android-all/14*/*.jar -F target/resources.ap_
unzip -oq ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
