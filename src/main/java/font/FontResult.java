/*
 * Pairs a fetched font file with its result code; the tests treat code 0 as success and 1 as
 * failure.
 */
package font;

import java.io.File;

public final class FontResult {

    public final File source;

    public final int resultCode;

    public FontResult(File source, int resultCode) {
        this.source = source;
        this.resultCode = resultCode;
    }
}
