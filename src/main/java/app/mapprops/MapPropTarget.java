package app.mapprops;

/** What a deferred map prop is applied to. */
public interface MapPropTarget {
}
