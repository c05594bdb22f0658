package app.grades

/** The section headers of the summary detail list (MultiActionFunction kind 6): ContentRenderer 6 "教师评语", 7 "评测反馈". */
object SummarySingletons {
    @JvmField
    val teacherCommentHeader: c1.e_2 = c1.e_2(-1288466380, ContentRenderer(6), false)

    @JvmField
    val feedbackHeader: c1.e_2 = c1.e_2(-1288466379, ContentRenderer(7), false)
}
