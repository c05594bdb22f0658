// Stands for Compose's ViewTranslationHelperMethods.doTranslation: hands the translation responses to their owner.
package results;

import android.util.LongSparseArray;
import sparse.LongSparseArrayOwner;

public final class ResultUtils {
    private ResultUtils() {
    }

    public static void deliverSparseResults(LongSparseArrayOwner owner, LongSparseArray<?> responses) {
        owner.onVirtualViewTranslationResponses(responses);
    }
}
