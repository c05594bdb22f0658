package app.grades;

public final class ProblemLoadException extends Exception {
    public final String detail;
    public final boolean retryable;

    public ProblemLoadException(String message) {
        super(message);
        this.detail = message;
        this.retryable = false;
    }

    public ProblemLoadException(String message, boolean retryable) {
        super(message);
        this.detail = message;
        this.retryable = retryable;
    }
}
