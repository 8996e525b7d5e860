/*
 * Immutable pair of real and imaginary doubles; PowerSpectrogram wraps windowed samples in it and
 * reads both parts back to get each FFT bin's magnitude.
 */
package unnamed;

public final class ComplexNumber {
    public final double imaginary;
    public final double real;

    public ComplexNumber(double real, double imaginary) {
        this.real = real;
        this.imaginary = imaginary;
    }

    @Override
    public final String toString() {
        double real = this.real;
        return new StringBuilder(81).append("ComplexNumber [real=").append(real).append(", imaginary=").append(this.imaginary).append("]").toString();
    }
}
