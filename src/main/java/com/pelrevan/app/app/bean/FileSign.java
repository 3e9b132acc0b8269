/*
 * Pairs a source and a destination PDF path; toString quotes both, so an unset path prints as
 * 'null'.
 */
package com.pelrevan.app.app.bean;

public class FileSign {
    public String srcPdfFile;

    @Override
    public String toString() {
        return "FileSign{" +
                "srcPdfFile='" + srcPdfFile + '\'' +
                ", dstPdfFile='" + dstPdfFile + '\'' +
                '}';
    }

    public String dstPdfFile;
}
