package app.crypto.bytes;

/**
 * Contains a matrix as two-dimensional array of bytes.
 */
public final class ByteMatrix {

    /**
     * The reference to the array holding the matrix bytes.
     */
    public final byte[][] cells;

    /**
     * The number of columns in the byte array.
     */
    public final int columns;

    /**
     * The number of rows in the byte array.
     */
    public final int rows;

    /**
     * Initializes an empty byte matrix with the specified dimensions.
     *
     * @param columns number of columns
     * @param rows    number of rows
     */
    public ByteMatrix(int columns, int rows) {
        cells = new byte[rows][columns];
        this.columns = columns;
        this.rows = rows;
    }

    /**
     * Retrieves the value in the specified column and row.
     *
     * @param column index of the column
     * @param row    index of the row
     * @return the byte value matching the specified column and row
     */
    public byte get(int column, int row) {
        return cells[row][column];
    }

    /**
     * Assigns the specified integer value to the specified position.
     *
     * @param column index of the column
     * @param row    index of the row
     * @param value  the new value
     */
    public void set(int column, int row, int value) {
        cells[row][column] = (byte) value;
    }

    /**
     * Assigns the integer value of the provided flag to the specified position.
     *
     * @param column index of the column
     * @param row    index of the row
     * @param value  the flag value
     */
    public void setFlag(int column, int row, boolean value) {
        cells[row][column] = (byte) (value ? 1 : 0);
    }

    /**
     * Builds up a string that contains all the bytes.
     * Starts a new line after the number of columns has been reached.
     * Values 0 and 1 are written as " 0" and " 1", any other value as two spaces.
     *
     * @return a string containing all the array bytes
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder(2 * columns * rows + 2);
        byte value;
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                value = cells[row][col];
                strBuilder.append(value != 0 ? value != 1 ? "  " : " 1" : " 0");
            }
            strBuilder.append('\n');
        }
        return strBuilder.toString();
    }

}
