// Stand-in for emoji2's metadata load callback: it keeps the result or the failure.
package androidx.emoji2.text;

import model.ValuePair;

public final class MetadataRepoLoaderCallback {

    public ValuePair result;

    public Throwable failure;

    public void onLoaded(ValuePair loaded) {
        result = loaded;
    }

    public void onFailed(Throwable error) {
        failure = error;
    }
}
