package app.grades

/** The account panel's account details (home tab 3, beside the session and the current domain). */
class AccountInfo
