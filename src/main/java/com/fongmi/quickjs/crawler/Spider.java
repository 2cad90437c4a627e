/*
 * Tracks only whether a spider has been released; release sets that flag on the given instance.
 */
package com.fongmi.quickjs.crawler;

public final class Spider {

    public boolean released;

    public static void release(Spider spider) {
        spider.released = true;
    }
}
