// Stand-in for the HMS scan kit (com.huawei.hms): the camera scanner is a device that cannot be had here.
package com.huawei.hms.ml.scan;

/** Which code types to scan for. */
public class HmsScanAnalyzerOptions {

    public final int scanTypes;

    private HmsScanAnalyzerOptions(int scanTypes) {
        this.scanTypes = scanTypes;
    }

    public static class Creator {
        private int scanTypes;

        public Creator setHmsScanTypes(int type) {
            scanTypes = type;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(scanTypes);
        }
    }
}
