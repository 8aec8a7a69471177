package s4;

/** A task's completion listener (ReviewFlowListener): gets the finished task. */
public interface OnCompleteListener {
    /**
     * The task comes raw. Its outcome is read with isSuccessful and getResult.
     */
    void onReviewFlowComplete(Task task);
}
