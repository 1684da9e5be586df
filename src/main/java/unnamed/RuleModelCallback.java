/*
 * Listener that takes a fetched weights file, parses it into a RuleModel, and then starts a
 * rule-file download for each task handler in the list. When a handler's download completes, the
 * shared model and the rule file are stored on that handler, and its onPostExecute callback runs
 * if one is set. If the crash guard flags RuleModel, or parsing or construction fails, no model is
 * built and no download starts.
 */
package unnamed;

import com.facebook.appevents.ml.ModelManager;

import java.io.File;
import java.util.List;
import java.util.Map;

public final class RuleModelCallback implements RuleLoader.Listener {
    public final List modelInfos;

    public RuleModelCallback(List modelInfos) {
        this.modelInfos = modelInfos;
    }

    @Override
    public void onComplete(File file) {
        boolean crashing = CrashGuard.isObjectCrashing(RuleModel.class);
        RuleModel ruleModel = null;
        if (!crashing) {
            try {
                Map<String, Tensor> weights = RuleModel.parseWeights(file);
                try {
                    ruleModel = new RuleModel(weights);
                } catch (Exception ignored) {
                    // the model stays null when it cannot be built
                }
            } catch (Throwable throwable) {
                // Parse errors are reported to the crash guard; construction errors are swallowed
                // just above. In both cases ruleModel stays null.
                CrashGuard.handleThrowable(throwable, RuleModel.class);
            }
        }
        if (ruleModel != null) {
            for (ModelManager.TaskHandler modelInfo : (List<ModelManager.TaskHandler>) this.modelInfos) {
                String ruleUri = StringUtils2.buildString(new StringBuilder().append(modelInfo.useCase).append("_"), modelInfo.versionId, "_rule");
                // Local copy that the anonymous listener can capture, so every handler receives
                // the same model instance.
                RuleModel model = ruleModel;
                ModelManager.TaskHandler.download(modelInfo.ruleUri, ruleUri, new RuleLoader.Listener() {
                    @Override
                    public void onComplete(File ruleFile) {
                        ModelManager.TaskHandler handler = modelInfo;
                        handler.model = model;
                        handler.ruleFile = ruleFile;
                        Runnable callable = handler.onPostExecute;
                        if (callable != null) {
                            callable.run();
                        }
                    }
                });
            }
        }
    }
}
