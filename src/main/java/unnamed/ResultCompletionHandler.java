package unnamed;

import androidx.lifecycle.MutableLiveData;

/**
 * Consumer that ignores the value it receives and, on each accept, calls
 * StringUtils2.postResultDefault with the captured live data and the same fixed arguments.
 */
public final class ResultCompletionHandler implements ValueConsumer {
        public final MutableLiveData result;

        @Override
        public final void accept(Object obj) {
                // obj is not used, so every accept produces the same call.
                StringUtils2.postResultDefault(this.result, "$result", null, null, 3);
        }

        public ResultCompletionHandler(MutableLiveData result) {
                this.result = result;
        }
}
