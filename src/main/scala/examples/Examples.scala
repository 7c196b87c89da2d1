/*
 * Example objects read input files into DataFrames, derive new frames by filtering, projecting,
 * joining or adding computed values, and write each result under data/. The work sits in object
 * bodies, so it runs once, on first reference to each object.
 */
package examples

import models.dataframe._

object ExampleTitanic {

  val passenger_data = DataFrame("data/plain_text/input/passenger.tsv")
  val male_passengers = passenger_data.filter("Sex","male")
  male_passengers.toText("data/plain_text/output/passenger_male.tsv")
  val passenger_data_projected = passenger_data.project("Age","PassengerId","Sex")
  passenger_data_projected.toText("data/plain_text/output/passenger_projected.tsv")
  
  /**
   * Right-hand side of both joins below, matched on its PassengerId2 against PassengerId.
   */
  val gender_model_data = DataFrame("data/plain_text/input/gendermodel.tsv")

  // inner join test
  val innerjoin_data = passenger_data.join(gender_model_data,"PassengerId","PassengerId2")
  innerjoin_data.toText("data/plain_text/output/passenger_inner_join_survival.tsv")
  
  // left outer join test
  val outer_join_data = passenger_data.join_left(gender_model_data,"PassengerId","PassengerId2")
  outer_join_data.toText("data/plain_text/output/passenger_outer_join_survival.tsv")
}

object ExampleDrugBank {

  val approved_drugs = DataFrame("data/drugbank/input/approved.sdf")

  /**
   * Both additions are chained, so one frame feeds the SDF and TSV outputs.
   */
  val aproved_drugs_mw_logp = approved_drugs.addMW().addLogP()
  aproved_drugs_mw_logp.toSDF("data/drugbank/output/approved_mw_logp.sdf")
  aproved_drugs_mw_logp.toText("data/drugbank/output/approved_mw_logp.tsv")
}
