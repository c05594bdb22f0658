package app.grades;

public final class LoginRequirements {

    public final boolean totp;

    public final boolean securityKey;

    public LoginRequirements(boolean totp, boolean securityKey) {
        this.totp = totp;
        this.securityKey = securityKey;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginRequirements)) {
            return false;
        }
        LoginRequirements other = (LoginRequirements) o;
        if (totp != other.totp) {
            return false;
        }
        return securityKey == other.securityKey;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(totp) * 31;
        return Boolean.hashCode(securityKey) + result;
    }

    @Override
    public final String toString() {
        return "LoginRequirements(totp=" + totp + ", securityKey=" + securityKey + ")";
    }
}
