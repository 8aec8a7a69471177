package s4;

/** A task's completion listener (ReviewFlowListener): gets the finished task. */
public interface a_2 {
    void onReviewFlowComplete(l_2 task);
}
