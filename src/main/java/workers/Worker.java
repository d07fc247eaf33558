package workers;

/** Processes work items. */
public interface Worker {
    void process(WorkItem item);
}
