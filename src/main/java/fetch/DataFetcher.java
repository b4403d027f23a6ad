/*
 * Only stores the kind number, which is fixed at construction.
 */
package fetch;

/**
 * A network fetcher of one kind; kind 1 is the one a token store is made with.
 */
public final class DataFetcher {
    public final int kind;

    public DataFetcher(int kind) {
        this.kind = kind;
    }
}
