/**
 * Checks the outer join's row count and one computed LogP string.
 */
class ExamplesTest {
  def testExamples() = assert(examples.ExampleTitanic.outer_join_data.rows.size == 2 && examples.ExampleDrugBank.aproved_drugs_mw_logp.rows.head("LogP") == "0.739")
}
