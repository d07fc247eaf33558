package breadcrumbs;

/** Takes the breadcrumbs Crashlytics records (BreadcrumbHandler); the type only. */
public interface BreadcrumbHandler {
}
