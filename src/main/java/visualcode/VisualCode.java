/*
 * Derives two 16-colour grids from one hash and records which grid is on show. fromHash rejects
 * short input, then calls cells twice, at offsets 0 and CELLS. The constructor points currentState
 * at the released grid, and switching means assigning pressedState or releasedState to it. equals
 * and hashCode go by version and the contents of both grids and leave currentState out, so a
 * pressed and a released copy of the same code are equal.
 */
package visualcode;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * A version 1 visual inspection code: a square grid of coloured cells worked out from a hash, in a
 * released state and a pressed state. The code view draws {@link #currentState}, and touches switch
 * it between the two.
 */
public final class VisualCode {
    /**
     * Hashed in front of the payload, so a version 1 code is never the plain hash of the payload.
     */
    public static final byte[] HASH_PREFIX = "visual-code-v1:".getBytes(StandardCharsets.US_ASCII);

    /**
     * The colours a cell can take (opaque ARGB).
     */
    static final int[] PALETTE = {
            0xFF000000, 0xFFFFFFFF, 0xFFE53935, 0xFF43A047,
            0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00
    };

    /**
     * Cells per state: a 4 by 4 grid, row by row.
     */
    static final int CELLS = 16;

    public final int version;

    /**
     * Cell colours shown while the code is not touched.
     */
    public final int[] releasedState;

    /**
     * Cell colours shown while the code is pressed.
     */
    public final int[] pressedState;

    /**
     * The cell colours the view draws: one of the two states.
     */
    public int[] currentState;

    public VisualCode(int version, int[] releasedState, int[] pressedState) {
        this.version = version;
        this.releasedState = releasedState;
        this.pressedState = pressedState;
        // The same array object as releasedState, not a copy, so writing a cell through either
        // field changes both.
        this.currentState = releasedState;
    }

    /**
     * Builds the code from a hash of at least 32 bytes: the first 16 bytes give the released cells,
     * the next 16 the pressed cells, each byte picking a palette colour.
     */
    public static VisualCode fromHash(byte[] hash, int version) {
        // Bytes past the 32nd are never read, so a longer hash gives the code of its first 32
        // bytes.
        if (hash.length < 2 * CELLS) {
            throw new IllegalArgumentException("Hash too short for a visual code: " + hash.length + " bytes");
        }
        return new VisualCode(version, cells(hash, 0), cells(hash, CELLS));
    }

    private static int[] cells(byte[] hash, int offset) {
        int[] cells = new int[CELLS];
        for (int i = 0; i < CELLS; i++) {
            // & 0xFF turns the signed byte into 0..255 before the modulo, so the index is never
            // negative: byte -3 becomes 253, 253 % 8 = 5, colour 0xFFFDD835.
            cells[i] = PALETTE[(hash[offset + i] & 0xFF) % PALETTE.length];
        }
        return cells;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VisualCode that = (VisualCode) o;
        return version == that.version
                && Arrays.equals(releasedState, that.releasedState)
                && Arrays.equals(pressedState, that.pressedState);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * version + Arrays.hashCode(releasedState)) + Arrays.hashCode(pressedState);
    }
}
