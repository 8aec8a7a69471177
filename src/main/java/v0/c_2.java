package v0;

/** The task completion source under its short name. */
public class c_2<T> extends app.completion.TaskCompletion<T> {}
