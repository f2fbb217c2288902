/*
 * Lists five file kinds and maps an ordinal number back to one of them.
 */
package com.allen.common.entity;

public enum FileType {
    image,
    audio,
    video,
    document,
    other;

    /**
     * Scans values() for a matching ordinal, so 3 gives document. Any other number, such as -1 or
     * 7, falls back to image, and reordering the constants changes every mapping.
     */
    public static FileType getFileTypeByOrdinal(int ordinal) {
        for (FileType fileType : FileType.values())
            if (fileType.ordinal() == ordinal) {
                return fileType;
            }
        return image;
    }
}
