package unnamed;

import java.util.concurrent.Callable;

/** Builds the save request of a combination's changes when the save is subscribed. */
public final class SaveCombinationRequestCallable implements Callable<SaveProductCombinationRequest> {
    public final CombinationDto dto;

    public SaveCombinationRequestCallable(CombinationDto dto) {
        this.dto = dto;
    }

    @Override
    public SaveProductCombinationRequest call() {
        return new SaveProductCombinationRequest(dto);
    }
}
