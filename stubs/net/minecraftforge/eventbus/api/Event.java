// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

public class Event {
    private Result result = Result.DEFAULT;
    private boolean canceled;

    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }
    public boolean isCanceled() { return canceled; }
    /**
     * Never throws, while Forge rejects non-cancelable events.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    public enum Result {
        DENY, DEFAULT, ALLOW
    }
}
