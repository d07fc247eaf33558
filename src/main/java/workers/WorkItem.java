package workers;

/** One item of work. */
public final class WorkItem {
}
